// Stand-in for the scanning SDK's parser template (outside code, not served), carried under this
// name: the parsers it adds, if any.
package app

class ParserTemplate(val parsers: List<Parser>?)
