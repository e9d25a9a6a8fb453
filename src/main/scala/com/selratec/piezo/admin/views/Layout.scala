package com.selratec.piezo.admin.views

import com.selratec.piezo.admin.controllers.routes
import play.api.libs.json.Json
import play.api.mvc.Call
import play.twirl.api.Html
import scala.xml.{Elem, NodeSeq, Xhtml}

/** The layout that every page shares: its title, and links to home, jobs and triggers; and the parts of the pages. */
object Layout {
  def apply(title: String)(body: NodeSeq): Html = Html("<!DOCTYPE html>\n" + Xhtml.toXhtml(
    <html><head><title>{title}</title></head><body>
      <p><a href={routes.Application.index().url}>Home</a> | <a href={routes.Jobs.getIndex().url}>Jobs</a> |
        <a href={routes.Triggers.getIndex().url}>Triggers</a></p>
      <h1>{title}</h1>{body}
    </body></html>))

  /** A form posting to call, with its messages; each field is a name and its input's kind. */
  def form(call: Call, values: Map[String, String], errors: Seq[String], fields: Seq[(String, String)]): NodeSeq = {
    val value = values.withDefaultValue("")
    <ul>{errors.map(e => <li>{e}</li>)}</ul>
    <form method="POST" action={call.url}>{fields.map {
      case (name, "hidden") => <input type="hidden" name={name} value={value(name)}/>
      case (name, "textarea") =>
        <p><label>{name}<br/><textarea name={name} rows="5" cols="60">{value(name)}</textarea></label></p>
      case (name, "checkbox") =>
        <p><label><input type="checkbox" name={name} value="true" checked={if (value(name) == "true") "checked" else null}/> {name}</label></p>
      case (name, kind) => <p><label>{name} <input type={kind} name={name} value={value(name)}/></label></p>
    }}<button type="submit">Save</button></form>
  }

  def table(rows: Seq[(String, Any)]): Elem =
    <table>{rows.map { case (name, value) => <tr><th>{name}</th><td style="white-space: pre">{value}</td></tr> }}</table>

  /** A button that sends call's request, with a JSON body when one is given, and then opens next. */
  def send(label: String, call: Call, next: Call, json: String = ""): Elem = {
    val body = if (json.isEmpty) "" else s", headers: {'Content-Type': 'application/json'}, body: ${Json.toJson(json)}"
    <button onclick={s"fetch(${Json.toJson(call.url)}, {method: '${call.method}'$body}).then(function () { location = ${Json.toJson(next.url)} })"}>{label}</button>
  }
}
