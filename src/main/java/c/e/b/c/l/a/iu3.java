/*
 * Empty final class with no members beyond the implicit constructor.
 */
package c.e.b.c.l.a;

public final class iu3 {
}
