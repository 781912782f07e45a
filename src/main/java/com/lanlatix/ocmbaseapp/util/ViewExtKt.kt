/*
 * Kotlin extension helpers for Android views, fragments and widgets that switch visibility, show
 * toasts and snackbars, set text, colors and images from resources, and run delayed work. The
 * visibility helpers that fade go through fadeTo, which stores the target state and final alpha in
 * two view tags while an animation runs. cancelFade and cancelFadeRecursively read those same tags
 * to jump a running fade to its end state. The delayed helpers launch coroutines in the given
 * owner's lifecycleScope, so a pending block is dropped once that lifecycle is destroyed.
 */
package com.lanlatix.ocmbaseapp.util

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlatix.ocmbaseapp.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Value getStringAsDouble returns for empty text or text that cannot be parsed.
 */
private const val STUB_DOUBLE = 0.0

/**
 * Переключает android:visibility
 * @param isVisible если true @see View.VISIBLE иначе GONE
 */
fun View.switchVisibleElseGone(isVisible: Boolean, withFade: Boolean = true) {
    // With a fade, fadeTo returns at once if the view is already in the target state and not
    // animating.
    if (withFade)
        fadeTo(isVisible)
    else
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.switchVisibleElseInvisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun Fragment.showToast(string: Int) {
    // Shows the toast only while the fragment has a context; otherwise the call does nothing.
    context?.let { Toast.makeText(it, getString(string), Toast.LENGTH_SHORT).show() }
}

fun Fragment.showToast(string: String) {
    context?.let { Toast.makeText(it, string, Toast.LENGTH_SHORT).show() }
}

fun Fragment.showSnackBar(message: Int) {
    // Runs only while the fragment has a view; the message is a string resource id resolved
    // through the fragment's context.
    view?.let {
        Snackbar.make(it, requireContext().getString(message), Snackbar.LENGTH_LONG).show()
    }
}

fun View.gone(withFade: Boolean = true) {
    if (withFade)
        // A fade-out ends with GONE, not INVISIBLE.
        fadeTo(false)
    else
        this.visibility = View.GONE
}

fun View.goneWithOutFade() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible(withFade: Boolean = true) {
    if (withFade)
        fadeTo(true)
    else
        this.visibility = View.VISIBLE
}

fun View.visibleWithOutFade() {
    this.visibility = View.VISIBLE
}

fun TextView.rightDrawable(left: Int, right: Int) {
    // Both arguments are drawable resource ids, and 0 means no drawable on that side; the top and
    // bottom drawables are always cleared.
    this.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0)
}

fun TextView.clearRightDrawable() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setQuantityString(plurals: Int, quantity: Int) {
    // The quantity is passed twice: once to pick the plural form and once as the format argument,
    // so quantity 5 both selects the form and fills its placeholder with 5.
    this.text = this@setQuantityString.resources.getQuantityString(plurals, quantity, quantity)
}

fun TextView.setStringWithValue(stringRes: Int, value: Number) {
    this.text = this@setStringWithValue.resources.getString(stringRes, value)
}

fun TextView.setString(stringRes: Int) {
    this.text = this@setString.resources.getString(stringRes)
}

fun TextView.setString(string: String) {
    this.text = string
}

fun TextView.newColor(color: Int) {
    // The color argument is a color resource id, resolved to ARGB through ContextCompat.
    context?.let { setTextColor(ContextCompat.getColor(it, color)) }
}

fun TextView.newText(pText: String): TextView {
    text = pText
    // Returns the receiver so calls can be chained.
    return this
}

fun Fragment.updateStatusBarColor(color: Int) {
    activity?.window?.apply {
        // Lets the window draw the status bar background so the color set below takes effect;
        // nothing happens when the fragment has no activity.
        this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.context?.let {
            @Suppress("DEPRECATION")
            this.statusBarColor = ContextCompat.getColor(it, color)
        }
    }
}

fun ImageView.newImage(resource: Int) {
    context?.let {
        setImageDrawable(ContextCompat.getDrawable(it, resource))
    }
}

fun TextInputLayout.clearError() {
    error = null
}

fun TextView.getStringAsDouble(): Double {
    return if (text.isNotEmpty()) {
        // Dots become commas because the Russian locale format reads a comma as the decimal
        // separator, so "3.75" becomes "3,75" and parses to 3.75.
        val formattedNumber =  if(text.toString().contains("."))
            text.toString().replace(".", ",")
        else {
            text.toString()
        }
        // Text with no leading number makes parse throw ParseException, which gives the fallback.
        val num = try {
            NumberFormat.getInstance(Locale("ru", "RU")).parse(formattedNumber)
        } catch (e: ParseException) {
            null
        }
        // parse may return a Long or a Double; both are turned into Double, and a null result
        // falls back to 0.0.
        num?.toDouble() ?: STUB_DOUBLE
    } else STUB_DOUBLE
}

/**
 * fade-анимация для view
 *
 * @param visible - показываем или скрываем view
 * @param duration - длительность анимации в мс
 * @param startDelay - задержка перед началом анимации
 * @param toAlpha - конечная alpha
 */
fun View.fadeTo(
    visible: Boolean,
    duration: Long = 500L,
    startDelay: Long = 0,
    toAlpha: Float = 1f,
) {
    // ничего не делаем, если у view уже finalVisibility
    // и она не анимируется
    if (visible == (this.visibility == View.VISIBLE) &&
        animation == null &&
        getTag(R.id.tag_fade_animating) == null
    ) {
        return
    }

    // ничего не делаем, если view уже анимируется к этому состоянию
    if (getTag(R.id.tag_fade_animating) == visible) {
        return
    }

    // запоминаем до конца анимации конечное состояние View
    setTag(R.id.tag_fade_animating, visible)
    // The final alpha is kept so cancelFade can restore it if the fade is cut short.
    setTag(R.id.tag_finish_alpha, toAlpha)

    // A fade-in from full opacity starts at 0 so the change can be seen; a view at partial alpha
    // fades up from where it is.
    if (visible && alpha == 1f) {
        alpha = 0f
    }

    animate()
        .alpha(if (visible) toAlpha else 0f)
        .withStartAction {
            if (visible) {
                // The view becomes VISIBLE as the animation starts, so it draws while its alpha
                // rises.
                visibility = View.VISIBLE
            }
        }
        .withEndAction {
            // The tag is cleared before the attachment check, so a later fadeTo is not blocked by
            // the already-animating test.
            setTag(R.id.tag_fade_animating, null)
            if (!isAttachedToWindow) {
                return@withEndAction
            }

            // Only a fade-out changes visibility at the end; a fade-in stays VISIBLE.
            if (!visible) {
                visibility = View.GONE
            }
        }
        .setInterpolator(FastOutSlowInInterpolator())
        .setDuration(duration)
        .setStartDelay(startDelay)
        .start()
}

/**
 * Отменяем анимацию, если она идет
 */
fun View.cancelFade() {
    // Acts only while the tag holds a Boolean, which is the case from fadeTo's start until its end
    // action runs.
    getTag(R.id.tag_fade_animating)?.castOrNull<Boolean>()?.let {
        animate().cancel()

        visibility = if (it) View.VISIBLE else View.GONE
        // A fade-in jumps to the stored finish alpha, or to 1f if that tag is missing or not a
        // Float; a fade-out jumps to 0.
        alpha = if (it) getTag(R.id.tag_finish_alpha)?.castOrNull() ?: 1f else 0f

        setTag(R.id.tag_fade_animating, null)
    }
}

/**
 * Отменяем анимацию для всех вложенных View, если она идет
 */
fun View.cancelFadeRecursively() {
    cancelFade()
    (this as? ViewGroup)?.children?.forEach {
        it.cancelFade()
    }
}

/**
 * Returns null instead of throwing when the type does not match; reified lets the check use T at
 * runtime.
 */
private inline fun <reified T> Any.castOrNull(): T? = this as? T

fun EditText.setMaxLength(maxLength: Int) {
    addFilter(InputFilter.LengthFilter(maxLength))
}

fun EditText.addFilter(filter: InputFilter) {
    // Adds to the existing filters instead of replacing them, so setMaxLength(10) followed by
    // setMaxLength(5) leaves both filters and an effective limit of 5.
    this.filters = this.filters.toMutableList().apply {
        add(filter)
    }.toTypedArray()
}

fun View.clickable() {
    this.isClickable = true
}


fun View.notClickable() {
    this.isClickable = false
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View.requestFocusAndClear() {
    requestFocus()
    clearFocus()
}

fun View.hideKeyboard() {
    val controller = ViewCompat.getWindowInsetsController(this)
    // When no insets controller is available, the keyboard is left as it is.
    controller?.hide(WindowInsetsCompat.Type.ime())
}

fun SwipeRefreshLayout.stopRefresh() {
    this.isRefreshing = false
}

fun CheckBox.checked(checked: Boolean) {
    this.isChecked = checked
}

fun OnBackPressedCallback.disable() {
    isEnabled = false
}

fun OnBackPressedCallback.enable() {
    isEnabled = true
}

fun AppBarLayout.newBackgroundColor(color: Int) {
    context?.let {
        setBackgroundColor(ContextCompat.getColor(it, color))
    }
}

fun Spinner.disableSpinner() {
    // Both flags are cleared so the spinner neither responds to touch nor looks enabled.
    isEnabled = false
    isClickable = false
}

fun Spinner.enableSpinner() {
    isEnabled = true
    isClickable = true
}

fun AutoCompleteTextView.performImeAction(
    imeAction: Int = EditorInfo.IME_ACTION_NEXT,
    pMaxLines: Int = 1,
    callback: () -> Unit,
) {
    this.setImeOptions(imeAction)
    // One line by default, so the keyboard shows the action key instead of a newline.
    maxLines = pMaxLines

    this.setOnEditorActionListener { v, actionId, event ->
        when (actionId) {
            // The callback runs only for the NEXT action id, whatever imeAction was set; other ids
            // return false and are left to default handling.
            EditorInfo.IME_ACTION_NEXT -> {
                callback()
                true
            }

            else -> false
        }
    }
}

fun View.postDelayedSafe(viewLifecycleOwner: LifecycleOwner, delayMillis: Long, block: (View) -> Unit) {
    // The coroutine is cancelled with the owner's lifecycle, so the block never runs after the
    // owner is destroyed; the block receives this view.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(delayMillis)
        block(this@postDelayedSafe)
    }
}

fun ImageView.rotate(expanded: Boolean, duration: Long = 200L) {
    // Expanded maps to 0 degrees and collapsed to 180, animating from the current rotation.
    val targetRotation = if (expanded) 0f else 180f
    val animation = this.animate()

    // Устанавливаем время выполнения анимации
    animation.duration = duration

    // Запускаем анимацию вращения
    animation.rotation(targetRotation)
}

fun Fragment.safeLifeCyclePostDelay(viewLifecycleOwner: LifecycleOwner, delayMillis: Long, block: () -> Unit) {
    // Same pattern as postDelayedSafe, except the block takes no argument.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}
