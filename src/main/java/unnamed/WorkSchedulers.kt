package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler for background work (input and output).
 */
object WorkSchedulers {
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
