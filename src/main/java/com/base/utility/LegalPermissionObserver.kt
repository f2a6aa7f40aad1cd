package com.base.utility

import androidx.fragment.app.Fragment
import unnamed.LegalPermissionManager

/**
 * Calls [onChanged] with the new state of the image legal permission each time this fragment's
 * view resumes after the permission changed. Call it from onViewCreated: the observer lives as
 * long as the view.
 */
fun Fragment.observeLegalPermissionDelegate(onChanged: (isGranted: Boolean) -> Unit) {
    LegalPermissionManager.observeLegalPermissionDelegate(viewLifecycleOwner, onChanged)
}

