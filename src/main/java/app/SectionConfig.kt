package app

/** The sections the back end configures (such as "pushSection"); null when it sent none. */
interface SectionConfig {
    val sections: List<ConfigSection>?
}

/** One configured section: its name and its body as the back end sent it. */
class ConfigSection(val name: String?, val body: String?)

/** The application's access to its repositories (o.MainApplication). */
interface RepositoryProvider {
    fun pushRepository(): PushRepository
}
