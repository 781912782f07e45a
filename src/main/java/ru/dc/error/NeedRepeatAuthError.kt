package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Пользователь не авторизован, сессия устарела
 */
object NeedRepeatAuthError : Failure
