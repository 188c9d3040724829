/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.ra.juzammaforkids;

class UnusedStubOne {
}
