// Stands in for Play services' object wrapper interface (obfuscated wrapping.WrappedObjectBinder),
// an object handed across a binder.
package wrapping;

import android.os.IInterface;

public interface WrappedObjectBinder extends IInterface {
}
