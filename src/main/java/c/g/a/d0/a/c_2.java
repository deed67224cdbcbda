/*
 * Holds two shared constants: the Kotlin Metadata annotation class and a plain Object.
 */
package c.g.a.d0.a;

import kotlin.Metadata;

public final class c_2 {
    public static final Class<Metadata> a = Metadata.class;
    public static final Object b = new Object();
}
