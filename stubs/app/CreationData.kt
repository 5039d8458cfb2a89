// Stand-in for androidx lifecycle's CreationExtras as the app carried it (app.CreationData; the served
// lifecycle 2.3.1 has none): the extras handed to a view-model factory. The app reads none of them.
package app

abstract class CreationData
