package unnamed

import kotlin.jvm.functions.Function0
import java.util.Locale
import unnamed.ImageBinder
import unnamed.LocaleUtils

/**
 * Used as a lazy initializer, so each adapter reads the culture once.
 */
object LocaleProvider : Function0<Locale> {
    override fun invoke(): Locale = LocaleUtils.toLocale(ImageBinder.instance().getCultureName())

}
