// Stand-in for DeepLinkDispatch's @DeepLink: marks an activity that deep links can open.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DeepLink {
    String[] value() default {};
}
