package com.selratec.piezo.admin.views

import com.selratec.piezo.admin.controllers.routes
import play.twirl.api.Html
import scala.xml.{NodeSeq, Xhtml}

/** The layout that every page shares: its title, and links to home, jobs and triggers. */
object Layout {
  def apply(title: String)(body: NodeSeq): Html = Html("<!DOCTYPE html>\n" + Xhtml.toXhtml(
    <html><head><title>{title}</title></head><body>
      <p><a href={routes.Application.index().url}>Home</a> | <a href={routes.Jobs.getIndex().url}>Jobs</a> |
        <a href={routes.Triggers.getIndex().url}>Triggers</a></p>
      <h1>{title}</h1>{body}
    </body></html>))
}
