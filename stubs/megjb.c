/* Stand-in for the billing SDK's native library libmegjb.so, which CmgameApplication loads at
 * start. The real one comes with the SDK; this one is empty, so that System.loadLibrary succeeds. */
