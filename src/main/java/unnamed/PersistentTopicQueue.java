/*
 * In-memory queue of topic strings that is mirrored to SharedPreferences as a single
 * comma-separated string under a fixed key. create builds the queue and loads the stored string
 * into the deque. offer and remove change the deque under its lock. When a change succeeds and
 * scheduled is false, a save is queued on the executor. That save serializes the deque under the
 * same lock and commits it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class PersistentTopicQueue {
    private static final String QUEUE_NAME = "topic_operation_queue";
    public final Executor executor;
    public final SharedPreferences preferences;
    /**
     * The deque is also the lock: load, offer, peek, remove and saveToPreferences all synchronize
     * on it.
     */
    public final ArrayDeque<String> topics = new ArrayDeque<>();
    public final String key = QUEUE_NAME;
    public final String separator = ",";
    public boolean scheduled = false;

    // The queue name and separator are fixed; the passed values are ignored.
    public PersistentTopicQueue(SharedPreferences sharedPreferences, String queueName, String itemSeparator, Executor executor) {
        this.preferences = sharedPreferences;
        this.executor = executor;
    }

    /**
     * The method returns changed unchanged. It queues a save only when changed is true and
     * scheduled is false, and the code shown never sets scheduled to true.
     */
    public final boolean saveIfChanged(boolean changed) {
        if (changed && !this.scheduled) {
            scheduleSave();
            return true;
        }
        return changed;
    }

    public final void scheduleSave() {
        // The save runs later on the executor, so for a while after a change the stored string can
        // lag behind the deque.
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                PersistentTopicQueue.this.saveToPreferences();
            }
        });
    }

    public static PersistentTopicQueue create(SharedPreferences sharedPreferences, String queueName, String itemSeparator, Executor executor) {
        // queueName and itemSeparator are ignored here as well. load runs before the queue is
        // returned, so the queue starts with the stored topics.
        PersistentTopicQueue persistentTopicQueue = new PersistentTopicQueue(sharedPreferences, QUEUE_NAME, ",", executor);
        persistentTopicQueue.load();
        return persistentTopicQueue;
    }

    public boolean offer(String topic) {
        // Empty or null topics, and topics that contain a comma, are rejected, because a comma
        // inside a topic would split it into two items on the next load.
        if (!TextUtils.isEmpty(topic) && !topic.contains(this.separator)) {
            synchronized (this.topics) {
                // ArrayDeque.add returns true for any non-null element, so duplicates are kept and
                // every accepted topic triggers a save.
                boolean add = this.topics.add(topic);
                saveIfChanged(add);
                return add;
            }
        }
        return false;
    }

    public final void load() {
        synchronized (this.topics) {
            this.topics.clear();
            String string = this.preferences.getString(this.key, "");
            // A stored value without a comma is ignored entirely. serialize puts a comma after
            // each item, so "a,b," splits with limit -1 into "a", "b" and a trailing empty item,
            // which the loop skips.
            if (!TextUtils.isEmpty(string) && string.contains(this.separator)) {
                String[] split = string.split(this.separator, -1);
                int length = split.length;
                if (length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (int i = 0; i < length; i++) {
                    String item = split[i];
                    if (!TextUtils.isEmpty(item)) {
                        this.topics.add(item);
                    }
                }
            }
        }
    }

    public String peek() {
        String peek;
        synchronized (this.topics) {
            peek = this.topics.peek();
        }
        return peek;
    }

    public boolean remove(Object obj) {
        boolean remove;
        synchronized (this.topics) {
            // ArrayDeque.remove drops only the first matching occurrence, and a save is queued
            // only when something was removed.
            remove = this.topics.remove(obj);
            saveIfChanged(remove);
        }
        return remove;
    }

    /**
     * Each item is followed by the separator, so ["a","b"] gives "a,b," and an empty deque gives
     * "". The method does not lock, and saveToPreferences calls it while holding the deque lock.
     */
    public String serialize() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = this.topics.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            sb.append(this.separator);
        }
        return sb.toString();
    }

    public final void saveToPreferences() {
        synchronized (this.topics) {
            // commit writes synchronously while the lock is held, so offer, remove and peek on
            // other threads wait until the write finishes.
            this.preferences.edit().putString(this.key, serialize()).commit();
        }
    }
}
