/*
 * Holds the pieces needed to open a deep link in a bottom-navigation layout: the navigation view,
 * the navigation graph ids, the fragment manager and a default tab index. The constructor also
 * builds a coroutine exception handler that ignores every failure, ready to be added to a
 * coroutine context. DeepLinkException is a value-like error type: two instances compare equal
 * when their messages are equal.
 */
package com.base.helper;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DeepLinkOpenHandler {
    public final BottomNavigationView bottomNavigationView;
    public final List<Integer> navGraphIds;
    public final FragmentManager fm;
    public final int defaultTabIndex;
    public final CoroutineExceptionHandler exceptionHandler;

    public DeepLinkOpenHandler(BottomNavigationView bottomNavigationView, List<Integer> navGraphIds, FragmentManager fm,
            int defaultTabIndex) {
        this.bottomNavigationView = bottomNavigationView;
        this.navGraphIds = navGraphIds;
        this.fm = fm;
        this.defaultTabIndex = defaultTabIndex;
        // Passing the standard handler key lets the element be looked up from a coroutine context
        // like any other exception handler.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        exceptionHandler = new DeepLinkOpenHandler$ExceptionHandler(key);
    }

    /**
     * Equality and hash depend only on the message, so the stack trace and cause are ignored; a
     * null message hashes to 0 and equals another null message.
     */
    public static final class DeepLinkException extends Exception {
        /**
         * getMessage returns this public field rather than the message held by Exception, so it
         * stays null until assigned and can change after the exception is created.
         */
        public String message;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeepLinkException)) {
                return false;
            }
            DeepLinkException other = (DeepLinkException) o;
            return Objects.equals(getMessage(), other.getMessage());
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return getMessage() == null ? 0 : getMessage().hashCode();
        }

        @Override
        public String toString() {
            return "DeepLinkException(message=" + getMessage() + ")";
        }
    }
}
