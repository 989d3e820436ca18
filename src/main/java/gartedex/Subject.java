package gartedex;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Represents a hot {@link Observable} that is also an {@link Observer}.
 * <p>
 * As the name suggests, {@link Subject}s use the Subject/Observer duality:
 * <ul>
 * <li>they subscribe to one or more {@link Observable} sources, and so act as the
 * {@link Observer}s in that relationship, and</li>
 * <li>they emit items to their own subscribers, and so act as the {@link Observable}s
 * in that relationship.</li>
 * </ul>
 */
public abstract class Subject<T> extends Observable<T> implements Observer<T> {

}
