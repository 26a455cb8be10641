/*
 * Returns -3000 whatever the height, so AccessPin exits 3000 pixels upward.
 */
package eu.garvaza.nextpass.ui.layout

object AccessPinSlideOutOffset : Function1<Int, Int> by { -3000 }
