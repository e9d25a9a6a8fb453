package com.selratec.piezo.admin.controllers

import com.selratec.piezo.admin.views.Layout
import org.quartz.{Job, JobBuilder, JobDataMap, JobDetail, JobKey}
import org.quartz.impl.matchers.GroupMatcher
import play.api.libs.json._
import play.api.mvc.{Action, Call, Controller}
import scala.collection.JavaConverters._
import scala.util.Try

object Jobs extends Controller {
  private val formFields = Seq("group", "name", "jobClass", "description").map(_ -> "text") ++
    Seq("durable" -> "checkbox", "requestsRecovery" -> "checkbox", "data" -> "textarea")

  private def job(group: String, name: String) = scheduler.getJobDetail(new JobKey(name, group))

  private def fields(j: JobDetail) = Map("group" -> j.getKey.getGroup, "name" -> j.getKey.getName,
    "jobClass" -> j.getJobClass.getName, "description" -> Option(j.getDescription).getOrElse(""),
    "durable" -> j.isDurable.toString, "requestsRecovery" -> j.requestsRecovery.toString)

  private def values(j: JobDetail) = fields(j) + ("data" -> dataText(j.getJobDataMap))

  private def json(j: JobDetail) = JsObject(fields(j).toSeq.map {
    case (k @ ("durable" | "requestsRecovery"), v) => k -> JsBoolean(v.toBoolean)
    case (k, v) => k -> JsString(v)
  }) + ("jobData" -> JsObject(j.getJobDataMap.asScala.toSeq.map { case (k, v) => k -> JsString(String.valueOf(v)) }))

  private def build(form: Map[String, String], data: JobDataMap): Either[Seq[String], JobDetail] = {
    val errors = missing(form, "group", "name", "jobClass")
    if (errors.nonEmpty) Left(errors)
    else Try(Class.forName(form("jobClass")).asSubclass(classOf[Job])).toOption.toRight(Seq(s"${form("jobClass")} is not a Job class"))
      .right.map(JobBuilder.newJob(_).withIdentity(form("name"), form("group")).withDescription(form("description"))
        .storeDurably(form("durable") == "true").requestRecovery(form("requestsRecovery") == "true").usingJobData(data).build)
  }

  private def page(title: String, call: Call, values: Map[String, String], errors: Seq[String] = Nil) =
    Layout(title)(Layout.form(call, values, errors, formFields))

  /** Stores a job from the form: a new one, or in place of the job that call's key names. */
  private def save(form: Map[String, String], call: Call, replace: Boolean) =
    store(build(form, parseData(form("data"))))(scheduler.addJob(_, replace, true))(
      j => routes.Jobs.getJob(j.getKey.getGroup, j.getKey.getName))(page(if (replace) "Edit job" else "New job", call, form, _))

  def getIndex = Action {
    Ok(Layout("Jobs")(<p><a href={routes.Jobs.getNewJobForm().url}>New job</a></p> ++
      scheduler.getJobGroupNames.asScala.sorted.flatMap(g => <h2>{g}</h2><ul>{
        scheduler.getJobKeys(GroupMatcher.jobGroupEquals(g)).asScala.toSeq.map(_.getName).sorted.map(n =>
          <li><a href={routes.Jobs.getJob(g, n).url}>{n}</a></li>)}</ul>)))
  }

  def getNewJobForm(templateGroup: Option[String], templateName: Option[String]) = Action {
    val template = for (g <- templateGroup; n <- templateName; j <- Option(job(g, n))) yield values(j) - "name"
    Ok(page("New job", routes.Jobs.postJob(), template.getOrElse(Map.empty)))
  }

  def postJob = Action(parse.urlFormEncoded) { request => save(formValues(request), routes.Jobs.postJob(), replace = false) }

  def getJob(group: String, name: String) = Action {
    found(job(group, name)) { j =>
      val row = values(j)
      Ok(Layout(s"Job $group.$name")(Layout.table(formFields.map { case (k, _) => k -> row(k) }) ++
        <h2>Triggers</h2><ul>{scheduler.getTriggersOfJob(j.getKey).asScala.map(t =>
          <li><a href={routes.Triggers.getTrigger(t.getKey.getGroup, t.getKey.getName).url}>{t.getKey}</a></li>)}</ul>
        <p><a href={routes.Jobs.getEditJobAction(group, name).url}>Edit</a> |
          <a href={routes.Jobs.getNewJobForm(Some(group), Some(name)).url}>Copy</a> |
          <a href={routes.Triggers.getNewTriggerForm("cron", group, name).url}>New cron trigger</a> |
          <a href={routes.Triggers.getNewTriggerForm("simple", group, name).url}>New simple trigger</a></p> ++
        Layout.send("Delete", routes.Jobs.deleteJob(group, name), routes.Jobs.getIndex())))
    }
  }

  def getEditJobAction(group: String, name: String) = Action {
    found(job(group, name))(j => Ok(page("Edit job", routes.Jobs.putJob(group, name), values(j))))
  }

  def putJob(group: String, name: String) = Action(parse.urlFormEncoded) { request =>
    found(job(group, name))(_ => save(formValues(request) ++ Map("group" -> group, "name" -> name), routes.Jobs.putJob(group, name), replace = true))
  }

  def deleteJob(group: String, name: String) = Action {
    if (scheduler.deleteJob(new JobKey(name, group))) Ok("Deleted") else NotFound("No such job")
  }

  def getJobsDetail = Action {
    Ok(JsArray(scheduler.getJobKeys(GroupMatcher.anyJobGroup).asScala.toSeq.map(k => json(scheduler.getJobDetail(k)))))
  }

  /** Stores each job of a JSON array, replacing those with the same key; nothing when any is wrong. */
  def postJobs = Action { request =>
    request.body.asJson.flatMap(_.asOpt[Seq[JsObject]]) match {
      case None => BadRequest(Json.obj("errors" -> Seq("The body must be a JSON array of jobs")))
      case Some(entries) =>
        val built = entries.map(o => build(o.fields.collect {
          case (k, JsString(v)) => k -> v.trim
          case (k, JsBoolean(b)) => k -> b.toString
        }.toMap.withDefaultValue(""), new JobDataMap((o \ "jobData").asOpt[Map[String, String]].getOrElse(Map.empty).asJava)))
        val errors = built.zipWithIndex.flatMap { case (b, i) => b.left.toSeq.flatten.map(e => s"job $i: $e") }
        if (errors.nonEmpty) BadRequest(Json.obj("errors" -> errors))
        else {
          val jobs = built.flatMap(_.right.toSeq)
          jobs.foreach(scheduler.addJob(_, true, true))
          Ok(JsArray(jobs.map(json)))
        }
    }
  }

  def getJobDetail(group: String, name: String) = Action { found(job(group, name))(j => Ok(json(j))) }

  def jobGroupTypeAhead(sofar: String) = Action { startingWith(scheduler.getJobGroupNames.asScala, sofar) }

  def jobNameTypeAhead(group: String, sofar: String) = Action {
    startingWith(scheduler.getJobKeys(GroupMatcher.jobGroupEquals(group)).asScala.map(_.getName), sofar)
  }
}
