// Stand-in for androidx.room:room-rxjava3 (not served here): the member the project's generated DAOs call.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query when subscribed; an empty result arrives as its EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
