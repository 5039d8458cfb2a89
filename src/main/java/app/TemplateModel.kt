package app

/** The model a template list item shows (TemplateItem). */
interface TemplateModel
