package common

/** The model of a segmented scan group: its children, and the characters it raises when its scan ends. */
interface ScanGroupModel : AEGroup {
    val characters: o.CharacterFilter?
}
