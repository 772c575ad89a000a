/*
 * Inherits RecommListActivity unchanged; tabs and tests tell the two apart only by class name.
 */
package com.norsavel.auctionlite.sing;

public class FreeListActivity extends RecommListActivity {
}
