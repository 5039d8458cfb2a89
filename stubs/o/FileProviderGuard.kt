// Stand-in for the object o.FileContentProvider touches before each open, under the name the app
// carried it as: only its loading is asked for, so it holds nothing.
package o

object FileProviderGuard
