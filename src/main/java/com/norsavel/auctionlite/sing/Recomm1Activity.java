/*
 * Bodyless RecommListActivity subclass that the first tab starts; tests open it without the isOpen
 * extra.
 */
package com.norsavel.auctionlite.sing;

public class Recomm1Activity extends RecommListActivity {
}
