// Stand-in for the scanning SDK's scan template (outside code, not served), carried under this name;
// app.DocumentParserGroup only keeps it.
package app

interface ScanTemplate
