/*
 * Declares an empty class with no fields or methods.
 */
package com.selberix.jxbyouer.parent.adapter;

class EmptyPlaceholder {
}
