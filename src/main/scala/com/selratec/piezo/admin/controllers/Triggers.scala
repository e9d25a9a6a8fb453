package com.selratec.piezo.admin.controllers

import com.selratec.piezo.admin.views.Layout
import org.quartz._
import org.quartz.impl.matchers.GroupMatcher
import play.api.libs.json.Json
import play.api.mvc.{Action, Call, Controller}
import scala.collection.JavaConverters._
import scala.util.Try

object Triggers extends Controller {
  private def formFields(triggerType: String) = ("triggerType" -> "hidden") +: (Seq("group", "name", "jobGroup", "jobName", "description") ++
    (if (triggerType == "cron") Seq("cronExpression") else Seq("repeatCount", "repeatInterval"))).map(_ -> "text") :+ ("data" -> "textarea")

  private def trigger(group: String, name: String) = scheduler.getTrigger(new TriggerKey(name, group))

  private def values(t: Trigger) = Map("group" -> t.getKey.getGroup, "name" -> t.getKey.getName,
    "jobGroup" -> t.getJobKey.getGroup, "jobName" -> t.getJobKey.getName,
    "description" -> Option(t.getDescription).getOrElse(""), "data" -> dataText(t.getJobDataMap)) ++ (t match {
    case c: CronTrigger => Map("triggerType" -> "cron", "cronExpression" -> c.getCronExpression)
    case s: SimpleTrigger => Map("triggerType" -> "simple", "repeatCount" -> s.getRepeatCount.toString, "repeatInterval" -> s.getRepeatInterval.toString)
    case _ => Map("triggerType" -> t.getClass.getSimpleName)
  })

  private def build(form: Map[String, String]): Either[Seq[String], Trigger] = {
    val schedule: Either[Seq[String], ScheduleBuilder[_ <: Trigger]] = form("triggerType") match {
      case "cron" if !CronExpression.isValidExpression(form("cronExpression")) =>
        Left(Seq(s"'${form("cronExpression")}' is not a valid cron expression"))
      case "cron" => Right(CronScheduleBuilder.cronSchedule(form("cronExpression")))
      case "simple" => Try(SimpleScheduleBuilder.simpleSchedule.withRepeatCount(form("repeatCount").toInt)
        .withIntervalInMilliseconds(form("repeatInterval").toLong)).toOption.toRight(Seq("repeatCount and repeatInterval must be whole numbers"))
      case other => Left(Seq(s"Unknown trigger type '$other'"))
    }
    val errors = missing(form, "group", "name", "jobGroup", "jobName")
    if (errors.nonEmpty) Left(errors)
    else schedule.right.map(TriggerBuilder.newTrigger.withIdentity(form("name"), form("group")).forJob(form("jobName"), form("jobGroup"))
      .withDescription(form("description")).usingJobData(parseData(form("data"))).withSchedule(_).build)
  }

  private def page(title: String, call: Call, values: Map[String, String], errors: Seq[String] = Nil) =
    Layout(title)(Layout.form(call, values, errors, formFields(values.getOrElse("triggerType", ""))))

  private def save(title: String, form: Map[String, String], call: Call)(put: Trigger => Any) =
    store(build(form))(put)(t => routes.Triggers.getTrigger(t.getKey.getGroup, t.getKey.getName))(page(title, call, form, _))

  def getIndex = Action {
    Ok(Layout("Triggers")(<p><a href={routes.Triggers.getNewTriggerForm("cron").url}>New cron trigger</a> |
      <a href={routes.Triggers.getNewTriggerForm("simple").url}>New simple trigger</a></p> ++
      scheduler.getTriggerGroupNames.asScala.sorted.flatMap(g => <h2>{g}</h2><table>{
        scheduler.getTriggerKeys(GroupMatcher.triggerGroupEquals(g)).asScala.toSeq.sortBy(_.getName).map { k =>
          val t = scheduler.getTrigger(k)
          <tr><td><a href={routes.Triggers.getTrigger(g, k.getName).url}>{k.getName}</a></td><td>{values(t)("triggerType")}</td>
            <td>{t.getJobKey}</td><td>{scheduler.getTriggerState(k)}</td></tr>
        }}</table>)))
  }

  def getNewTriggerForm(triggerType: String, jobGroup: String, jobName: String, templateGroup: Option[String], templateName: Option[String]) = Action {
    if (triggerType != "cron" && triggerType != "simple") BadRequest(s"Unknown trigger type '$triggerType'")
    else {
      val template = for (g <- templateGroup; n <- templateName; t <- Option(trigger(g, n))) yield values(t) - "name"
      Ok(page("New trigger", routes.Triggers.postTrigger(), template.getOrElse(Map.empty) + ("triggerType" -> triggerType) ++
        Map("jobGroup" -> jobGroup, "jobName" -> jobName).filter(_._2.nonEmpty)))
    }
  }

  def postTrigger = Action(parse.urlFormEncoded) { request =>
    save("New trigger", formValues(request), routes.Triggers.postTrigger())(scheduler.scheduleJob)
  }

  def getTrigger(group: String, name: String) = Action {
    found(trigger(group, name)) { t =>
      val (form, state) = (values(t), scheduler.getTriggerState(t.getKey))
      val paused = state == Trigger.TriggerState.PAUSED
      Ok(Layout(s"Trigger $group.$name")(Layout.table(formFields(form("triggerType")).map { case (k, _) => k -> form.getOrElse(k, "") } ++ Seq(
        "state" -> state, "next fire" -> t.getNextFireTime, "previous fire" -> t.getPreviousFireTime,
        "job" -> <a href={routes.Jobs.getJob(t.getJobKey.getGroup, t.getJobKey.getName).url}>{t.getJobKey}</a>)) ++
        <p><a href={routes.Triggers.getEditTriggerAction(group, name).url}>Edit</a> |
          <a href={routes.Triggers.getNewTriggerForm(form("triggerType"), templateGroup = Some(group), templateName = Some(name)).url}>Copy</a></p>
        <form method="POST" action={routes.Triggers.triggerJob(group, name).url}><button type="submit">Run now</button></form> ++
        Layout.send(if (paused) "Resume" else "Pause", routes.Triggers.patchTrigger(group, name), routes.Triggers.getTrigger(group, name),
          Json.obj("state" -> (if (paused) "NORMAL" else "PAUSED")).toString) ++
        Layout.send("Delete", routes.Triggers.deleteTrigger(group, name), routes.Triggers.getIndex())))
    }
  }

  def getEditTriggerAction(group: String, name: String) = Action {
    found(trigger(group, name))(t => Ok(page("Edit trigger", routes.Triggers.putTrigger(group, name), values(t))))
  }

  def putTrigger(group: String, name: String) = Action(parse.urlFormEncoded) { request =>
    found(trigger(group, name)) { t =>
      save("Edit trigger", formValues(request) ++ Map("group" -> group, "name" -> name), routes.Triggers.putTrigger(group, name))(
        scheduler.rescheduleJob(t.getKey, _))
    }
  }

  /** `{"state":"PAUSED"}` pauses the trigger and `{"state":"NORMAL"}` resumes it. */
  def patchTrigger(group: String, name: String) = Action(parse.tolerantJson) { request =>
    found(trigger(group, name)) { t =>
      val key = t.getKey
      (request.body \ "state").asOpt[String].collect {
        case "PAUSED" => scheduler.pauseTrigger _
        case "NORMAL" => scheduler.resumeTrigger _
      }.fold(BadRequest(Json.obj("error" -> "state must be PAUSED or NORMAL"))) { change =>
        change(key)
        Ok(Json.obj("state" -> scheduler.getTriggerState(key).toString))
      }
    }
  }

  def deleteTrigger(group: String, name: String) = Action {
    if (scheduler.unscheduleJob(new TriggerKey(name, group))) Ok("Deleted") else NotFound("No such trigger")
  }

  /** Fires the trigger's job now with the trigger's data: a one-off trigger for the workers that share the store. */
  def triggerJob(group: String, name: String) = Action {
    found(trigger(group, name)) { t =>
      scheduler.triggerJob(t.getJobKey, t.getJobDataMap)
      SeeOther(routes.Triggers.getTrigger(group, name).url)
    }
  }

  def triggerGroupTypeAhead(sofar: String) = Action { startingWith(scheduler.getTriggerGroupNames.asScala, sofar) }
}
