/*
 * Function object that gives a Locale built from ImageBinder's culture name, usable with lazy.
 */
package unnamed

import java.util.Locale
import unnamed.ImageBinder
import unnamed.LocaleUtils

object LocaleProvider : () -> Locale {
    override fun invoke(): Locale = LocaleUtils.toLocale(ImageBinder.instance().getCultureName())

}
