package unnamed

/**
 * Posted (sticky) when the server time should be read again; the order detail screen reloads it.
 */
class ServerTimeEvent
