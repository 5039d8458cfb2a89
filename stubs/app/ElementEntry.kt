// Stand-in for a layout library's element entry (outside code, not served), carried under this name.
package app

interface ElementEntry
