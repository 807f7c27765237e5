// Stand-in for the SingleClick annotation (com.zj.singclick.SingleClick): marks a click handler that
// should ignore repeat clicks within value() ms. The library's build-time weaver does the throttling;
// without it the annotation changes nothing.
package com.zj.singclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default 1000;
}
