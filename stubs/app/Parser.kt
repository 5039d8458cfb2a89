// Stand-in for the scanning SDK's parser as the event lists name it (outside code, not served),
// carried under this name; the lists only gather parsers.
package app

interface Parser
