/*
 * An activity with no code of its own that takes all its behaviour from BaseActivity and has Hilt
 * injection enabled.
 */
package ru.dc.ui.mainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity: BaseActivity()
