/*
 * Implements a channel that stores at most one element: the state field holds either the EMPTY
 * marker or the latest value, and each method that touches it does so under one ReentrantLock. A
 * send hands the element directly to a waiting receiver when the slot is empty; otherwise it
 * overwrites the slot and reports the displaced value to the undelivered-element handler. A poll
 * takes the value and resets the slot to EMPTY, or reports closure or failure when nothing is
 * stored.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.UndeliveredElementException;

public class LockedChannel<E> extends AbstractChannel<E>
{
    /**
     * Guards state and also wraps the base class's subscriber registration and emptiness check.
     */
    public final ReentrantLock lock;

    /**
     * Either EmptyMarkers.EMPTY or the single stored element; it never holds more than one value.
     */
    public Object state;

    public LockedChannel(Function1<? super E, Unit> onUndeliveredElement)
    {
        super(onUndeliveredElement);
        this.lock = new ReentrantLock();
        // Starts empty, so the first offer can go straight to a waiting receiver.
        this.state = EmptyMarkers.EMPTY;
    }

    @Override
    public final boolean isReceiveOpen()
    {
        return false;
    }

    @Override
    public final boolean isSendOpen()
    {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysFull()
    {
        return false;
    }

    @Override
    public final boolean isBufferEmpty()
    {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try
        {
            // Empty means only that the slot holds the EMPTY marker; waiting receivers are not
            // counted.
            return this.state == EmptyMarkers.EMPTY;
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    public boolean addSubscriber(ReceiveSubscriber<? super E> subscriber)
    {
        ReentrantLock lock = this.lock;
        lock.lock();
        boolean added;
        try
        {
            // The base registration runs under the lock, so it cannot interleave with an offer
            // that is scanning for receivers.
            added = super.addSubscriber(subscriber);
        }
        finally
        {
            lock.unlock();
        }
        return added;
    }

    @Override
    public boolean isEmpty()
    {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try
        {
            return this.isEmptyImpl();
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    public Object offerLocked(E element)
    {
        ReentrantLock lock = this.lock;
        ReceiveNode<E> receiver = null;
        lock.lock();
        try
        {
            // A closed channel returns its ClosedSignal and stores nothing.
            ClosedSignal<?> closed = getClosedLocked();
            if (closed != null)
            {
                return closed;
            }

            // Receivers are looked for only when the slot is empty; otherwise the new element
            // simply replaces the stored one.
            if (this.state == EmptyMarkers.EMPTY)
            {
                // hand the element straight to a waiting receiver, if there is one
                while (true)
                {
                    ReceiveNode<E> node = this.takeFirstReceiveNode();
                    if (node == null)
                    {
                        break;
                    }

                    if (node instanceof ClosedSignal)
                    {
                        return node;
                    }

                    // A null token means this receiver could no longer be resumed, so the loop
                    // moves on to the next one.
                    if (node.tryResumeReceive(element, null) != null)
                    {
                        receiver = node;
                        break;
                    }
                }
            }

            if (receiver == null)
            {
                // With no receiver claimed, the element is kept in the slot, and the offer still
                // succeeds even when it displaced an older value. If the handler for that older
                // value failed, its exception is thrown here, and the finally block still releases
                // the lock.
                UndeliveredElementException undelivered = this.replaceValue(element);
                if (undelivered != null)
                {
                    throw undelivered;
                }
                return EmptyMarkers.OFFER_SUCCESS;
            }
        }
        finally
        {
            lock.unlock();
        }

        // the receiver is resumed outside the lock
        receiver.completeResumeReceive(element);
        return receiver.getResult();
    }

    @Override
    public Object pollLocked()
    {
        ReentrantLock lock = this.lock;
        Object value;
        lock.lock();
        try
        {
            value = this.state;
            Object result = EmptyMarkers.EMPTY;

            // A stored value is taken and the slot reset to EMPTY, so each value reaches at most
            // one poller.
            if (value == result)
            {
                value = this.getClosedLocked();
                // With nothing stored, the result is the closed signal if the channel is closed,
                // and POLL_FAILED otherwise.
                return value != null ? value : EmptyMarkers.POLL_FAILED;
            }

            this.state = result;
        }
        finally
        {
            lock.unlock();
        }
        return value;
    }

    @Override
    public void onCancelIdle(boolean closed)
    {
        final ReentrantLock lock = this.lock;
        lock.lock();
        Unit unit;
        UndeliveredElementException savedException;
        try
        {
            // Clearing the slot passes any stored value to the undelivered-element handler. A
            // failure from that handler is thrown only after the lock is released and the base
            // cancel handling has run.
            savedException = replaceValue(EmptyMarkers.EMPTY);
            unit = Unit.INSTANCE;
        }
        finally
        {
            lock.unlock();
        }
        super.onCancelIdle(closed);
        if (savedException != null)
        {
            throw savedException;
        }
    }

    @Override
    public Object pollSelectLocked(SelectInstance<?> select)
    {
        ReentrantLock lock = this.lock;
        Object result = null;
        lock.lock();
        try
        {
            Object result1 = this.state;
            Object empty = EmptyMarkers.EMPTY;

            if (this.state == EmptyMarkers.EMPTY)
            {
                result1 = this.getClosedLocked();
                return result1 != null ? result1 : EmptyMarkers.POLL_FAILED;
            }
            // If another clause of the select already won, the value stays in the slot for a later
            // receive.
            if (!select.trySelect())
            {
                return SelectFactory.alreadySelected();
            }
            // The value is taken and the slot emptied only after trySelect succeeds.
            result = this.state;
            this.state = empty;

            Unit unit = Unit.INSTANCE;
        }
        finally
        {
            lock.unlock();
        }
        return result;
    }

    @Override
    public String describeState()
    {
        return "(value=" + this.state + ')';
    }

    // Stores the new value; a value it overwrites goes to the undelivered-element handler.
    public final UndeliveredElementException replaceValue(Object element)
    {
        Object result;
        UndeliveredElementException ex;

        // Takes no lock itself; both callers call it while holding the lock.
        UndeliveredElementException undeliveredElementException = null;
        result = this.state;
        Object empty = EmptyMarkers.EMPTY;

        // Overwriting EMPTY reports nothing, because the marker is not an element; nothing is
        // reported either when no handler was given.
        if (result != empty)
        {
            Function1<E, Unit> handler = this.onUndeliveredElement;
            if (handler != null)
            {
                // Handler exceptions are caught and returned rather than thrown, so the slot is
                // still updated below and the caller decides when to throw.
                ex = UndeliveredKt.callUndeliveredElementCatchingException$default(handler, result, null, 2, null);
                undeliveredElementException = ex;
            }
        }

        this.state = element;

        return undeliveredElementException;
    }
}
