/*
 * Orders country view models by phoneCodeSequence; compareValues ranks null before any non-null
 * value.
 */
package com.rallemex.rallemex.checkout

import com.seltavel.codex.models.CountryViewModel

class CountryNameComparator : Comparator<CountryViewModel> {
    override fun compare(o1: CountryViewModel, o2: CountryViewModel): Int {
        return compareValues(o1.phoneCodeSequence, o2.phoneCodeSequence)
    }
}
