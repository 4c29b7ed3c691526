// Stand-in for the Ping++ payment SDK (not served): plain stand-in. No Ping++ payment is ever
// started here, so no result arrives with this request code; nothing is paid.
package com.pingplusplus.android;

public class Pingpp {
    /** Request code of the Ping++ pay screen; kept apart from the app's own request codes (1, 2). */
    public static final int REQUEST_CODE_PAYMENT = 0x5050;
}
