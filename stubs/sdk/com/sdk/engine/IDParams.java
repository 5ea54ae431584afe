// Stand-in for AnSky's id source, filled by the app.
package com.sdk.engine;

public interface IDParams {
    String getOAID();

    String getUserId();
}
