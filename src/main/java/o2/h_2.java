/*
 * Declares an empty interface, so implementers provide no methods.
 */
package o2;

public interface h_2 {
}
