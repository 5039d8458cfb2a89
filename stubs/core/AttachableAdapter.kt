// Stand-in for the page-indicator library's adapter specification as the app carried it (only handed on).
package core

interface AttachableAdapter
