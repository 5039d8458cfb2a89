// Stand-in for androidx window's WindowMetricsCalculator as the app carried it (app.WindowBoundsCalculator;
// androidx window is not on the class path): the type of a window-bounds calculator. The app calls no
// member through it.
package app

interface WindowBoundsCalculator
