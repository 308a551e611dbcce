package com.selberix.jxbyouer.parent;

/**
 * Holder class with no members; permission names are in Manifest$permission.
 */
public final class Manifest
{
}
