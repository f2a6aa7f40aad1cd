package com.rallemex.rallemex.ar2

/**
 * A failure of the AR session: [code] says which step failed (0 engine init, 1 init called twice,
 * 4 unloading tracker data, 5 tracker deinit, ...), [message] says what happened.
 */
class ApplicationException(val code: Int, message: String) : Exception(message)
