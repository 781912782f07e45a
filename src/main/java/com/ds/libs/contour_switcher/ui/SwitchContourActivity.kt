/*
 * Hosts the contour-switching screens in one frame. On creation it injects dependencies and puts a
 * SwitchContourFragment, carrying the app version name from the launching intent, into
 * R.id.frame_l. Fragments call back through the two interfaces: one pushes CustomContourFragment
 * onto the back stack, the other returns a restart result and closes.
 */
package com.ds.libs.contour_switcher.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ds.libs.contour_switcher.R
import com.ds.libs.contour_switcher.SwitchContourInitializer
import com.ds.libs.contour_switcher.common.AddCustomContourCallback
import com.ds.libs.contour_switcher.common.RestartFragmentCallback

/**
 * Activity for the switch contour screens navigation
 */
class SwitchContourActivity : AppCompatActivity(), RestartFragmentCallback,
    AddCustomContourCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so members are set before any fragments are
        // restored; when getComponent returns null, nothing is injected.
        SwitchContourInitializer.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.switch_contour_activity)

        supportFragmentManager.commit {
            replace(R.id.frame_l, initSwitchContourFragment())
        }
    }

    private fun initSwitchContourFragment(): Fragment =
        SwitchContourFragment().apply {
            arguments = Bundle().apply {
                // The extra is copied under the same key; if the intent lacks it, null is stored.
                putString(APP_VERSION_NAME_KEY, intent.getStringExtra(APP_VERSION_NAME_KEY))
            }
        }

    override fun setActivityResultForRestart() {
        Intent().apply {
            putExtra("switch_contour_restart", true)
            // The caller receives result code 988 with switch_contour_restart set to true.
            setResult(988, this)
        }
        finish()
    }

    override fun addCustomContour() {
        supportFragmentManager.commit {
            // The back stack entry lets Back return to the previous fragment.
            addToBackStack("CustomContourFragment")
            replace(R.id.frame_l,
                CustomContourFragment()
            )
        }
    }

    companion object {
        private const val APP_VERSION_NAME_KEY = "appVersionName"
    }
}
