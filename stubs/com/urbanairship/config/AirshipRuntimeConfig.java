// Stands in for Airship's AirshipRuntimeConfig: d is the session its requests are made through.
package com.urbanairship.config;

public class AirshipRuntimeConfig {
    public final wf.m_2 d = new wf.d_2();
}
