// Stand-in for androidx lifecycle's ViewModelProvider as the app carried it (app.ModelProvider; the
// served lifecycle 2.3.1 has no creation extras): its Factory, which makes the view model of a class.
package app

class ModelProvider {
    interface Factory {
        fun create(modelClass: Class<*>): BaseViewModel

        companion object
    }
}
