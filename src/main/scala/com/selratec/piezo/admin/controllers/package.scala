package com.selratec.piezo.admin

import org.quartz.{JobDataMap, Scheduler}
import org.quartz.impl.StdSchedulerFactory
import play.api.libs.json.Json
import play.api.mvc.{Call, Request, Result}
import play.api.mvc.Results.{BadRequest, NotFound, Ok, SeeOther}
import play.twirl.api.Html
import scala.collection.JavaConverters._
import scala.util.Try

/** What the Jobs and Triggers controllers share. */
package object controllers {
  /** Quartz's default scheduler, made from a quartz.properties in the working folder or Quartz's own in-memory
    * settings. The admin edits its store and never starts it: the workers that share the store run the jobs. */
  def scheduler: Scheduler = {
    System.setProperty("org.quartz.scheduler.skipUpdateCheck", "true")
    StdSchedulerFactory.getDefaultScheduler
  }

  /** A job's or trigger's data as the `key=value` lines of a form's text area. */
  def dataText(data: JobDataMap): String = data.asScala.map { case (k, v) => s"$k=$v" }.toSeq.sorted.mkString("\n")

  def parseData(text: String): JobDataMap = new JobDataMap(text.split("\n").map(_.trim).filter(_.nonEmpty).map { line =>
    val (key, value) = line.span(_ != '=')
    key.trim -> value.drop(1).trim
  }.toMap.asJava)

  /** A posted form's fields, one trimmed value each; a field that was not sent reads as empty. */
  def formValues(request: Request[Map[String, Seq[String]]]): Map[String, String] =
    request.body.map { case (k, v) => k -> v.mkString.trim }.withDefaultValue("")

  def missing(form: Map[String, String], keys: String*): Seq[String] = keys.filter(form(_).isEmpty).map(_ + " is required")

  /** Stores what a form built and redirects (303) to its page, or answers 400 with the form and its messages. */
  def store[T](built: Either[Seq[String], T])(put: T => Any)(page: T => Call)(form: Seq[String] => Html): Result =
    built.fold(errors => BadRequest(form(errors)), x =>
      Try(put(x)).map(_ => SeeOther(page(x).url)).recover { case e => BadRequest(form(Seq(e.getMessage))) }.get)

  /** 404 when the scheduler gives null. */
  def found[T](value: T)(answer: T => Result): Result = Option(value).fold[Result](NotFound("No such job or trigger"))(answer)

  def startingWith(names: Iterable[String], sofar: String): Result =
    Ok(Json.toJson(names.filter(_.toLowerCase.startsWith(sofar.toLowerCase)).toSeq.sorted))
}
