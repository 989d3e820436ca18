// Stand-in for Volley's TimeoutError: a request that got no answer in time.
package com.android.volley;

public class TimeoutError extends VolleyError {
}
