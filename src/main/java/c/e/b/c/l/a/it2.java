/*
 * Redeclares only equals and hashCode from Object and adds no other methods.
 */
package c.e.b.c.l.a;

public interface it2 {

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
