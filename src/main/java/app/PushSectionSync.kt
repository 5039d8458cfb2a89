package app

import android.content.Context

object PushSectionSync {

    fun sync(
        checker: SectionConfig,
        context: Context
    ) {
        val repo = (context.applicationContext as RepositoryProvider).pushRepository()
        val current = checker.sections?.firstOrNull {
            it.name == "pushSection"
        }
        val body = current?.body
        // A missing section or a null body gives null here, which clears every subscription below.
        val focusLevels = if (body != null) repo.focusLevels(body) else null

        // Subscribe to every level of the push section, or clear all subscriptions when there is none.
        if (focusLevels != null) {
            for (i in focusLevels) {
                val level = i.toInt()
                PushTopics.from(context).subscribe(level)
            }
        } else {
            PushTopics.from(context)
                .unsubscribeAll()
        }

        // Runs after the subscriptions change, and passes the body even when it is null.
        repo.update(body)
    }

}
