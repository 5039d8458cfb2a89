// Stand-in for the scanning SDK's recognizer template (outside code, not served), carried under this
// name; the combined recognizers only keep it.
package app

interface RecognizerTemplate
