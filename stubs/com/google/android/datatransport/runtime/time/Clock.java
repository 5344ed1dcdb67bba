// Stand-in for datatransport's clock; a type only.
package com.google.android.datatransport.runtime.time;

public interface Clock {
}
