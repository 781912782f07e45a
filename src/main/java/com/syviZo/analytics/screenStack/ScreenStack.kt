package com.syviZo.analytics.screenStack

import android.util.Log

import com.syviZo.analytics.events.ScreenOpenedEvent
import com.syviZo.analytics.loggers.event.EventLogger

import java.util.NoSuchElementException

/**
 * Вспомогательный класс. Хранит стэк пуша экранов и добавлет в него названия и отправляет их в
 * события аналитики.
 */
class ScreenStack(
  private val eventLogger: EventLogger,
  private val isDebug: Boolean
) {
  /**
   * Last element is the top of the stack. push and pushWithErrorPostfix never add a name already
   * present, so names are unique.
   */
  private val screenStack = ArrayDeque<String>()

  /**
   * Добавляет название экрана в стек и отправляет это событие в аналитику
   *
   * @param newScreenName имя экрана добавляемого в стек
   */
  fun push(newScreenName: String) {
    // Empty names and names already anywhere in the stack are ignored, and no event is sent for
    // them.
    if (newScreenName.isNotEmpty() && !contains(newScreenName)) {
      screenStack.addLast(newScreenName)
      sendScreenEvent(newScreenName)
    }
    if (isDebug) Log.d(TAG, "push() called with: newScreenName = $newScreenName")
  }

  /**
   * Добавляет название экрана со словом error в конце в стек и отправляет это событие в аналитику
   *
   * @param newScreenName имя экрана добавляемого в стек
   */
  fun pushWithErrorPostfix(newScreenName: String) {
    if (newScreenName.isNotEmpty() && !contains(newScreenName)) {
      // The stack keeps the plain name. Only the event gets the postfix, e.g. "cart" is sent as
      // "cart__Error" because the constant already starts with an underscore.
      screenStack.addLast(newScreenName)
      sendScreenEvent("${newScreenName}_${ERROR_POSTFIX}")
    }
    if (isDebug) {
      Log.d(TAG, "pushWithErrorPostfix() called with: newScreenName = $newScreenName")
    }
  }

  /**
   * Удаляет последний добавленный экран (последнйи экран в стеке). То есть он считается, что
   * нажата кнопка назад. По Новой в аналитику улетает событие что мы попали на 1 ранее пушнутый
   * экран в стеке
   *
   * @return имя экрана, ставшего последним в стеке, или пустая строка если ничего не получилось
   * сделать (например стек был пуст)
   */
  fun pop(): String {
    try {
      // removeLast throws on an empty stack. last() throws if the popped screen was the only one,
      // so then "" is returned and no back event is sent.
      screenStack.removeLast()
      val pushedScreenName = screenStack.last()
      sendBackScreenEvent(pushedScreenName)
      if (isDebug) Log.d(TAG, "pop() called: $pushedScreenName")
      return pushedScreenName
    } catch (e: NoSuchElementException) {
      // стек пуст
    }
    return EMPTY_STACK_STRING
  }

  /**
   * Удаляет переданный экран из стека. То есть если он не последний, то он останется в стеке
   *
   * @param popScreenName имя экрана
   * @return имя экрана из топа стека или пустая строка если ничего не получилось сделать
   * (например в стеке вообще нет экранов)
   */
  fun popByName(popScreenName: String): String {
    try {
      // remove does not throw when the name is absent. The back event for the current top is sent
      // whether or not the name was found or was the top.
      screenStack.remove(popScreenName)
      val pushedScreenName = screenStack.last()
      sendBackScreenEvent(pushedScreenName)
      if (isDebug) Log.d(TAG, "popByName() called: $pushedScreenName")
      return pushedScreenName
    } catch (e: NoSuchElementException) {
      // стек пуст
    }
    return EMPTY_STACK_STRING
  }

  /**
   * Удаляет переданное имя экрана из стека, не пушит в аналитику ничего. То есть как-будто его
   * не было и не будет
   */
  fun popWithoutSentEvent(popScreenName: String) {
    // Removes only the first match.
    screenStack.remove(popScreenName)
    if (isDebug) {
      Log.d(TAG, "popWithoutSentEvent() called with: popScreenName = $popScreenName")
    }
  }

  /**
   * Чистит весь стек
   */
  fun clear() {
    // No event is sent.
    screenStack.clear()
  }


  private operator fun contains(screenName: String): Boolean = screenStack.contains(screenName)

  private fun sendScreenEvent(screen: String) {
    eventLogger.sendRootEvent(ScreenOpenedEvent(screen))
  }

  private fun sendBackScreenEvent(screen: String) {
    // BACK_POSTFIX starts with its own underscore, so "cart" is sent as "cart__back".
    eventLogger.sendRootEvent(ScreenOpenedEvent("${screen}_$BACK_POSTFIX"))
  }

  private companion object {
    private const val TAG = "ScreenStack"
    private const val EMPTY_STACK_STRING = ""
    private const val BACK_POSTFIX = "_back"
    private const val ERROR_POSTFIX = "_Error"
  }
}
