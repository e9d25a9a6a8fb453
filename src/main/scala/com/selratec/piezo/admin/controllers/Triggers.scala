package com.selratec.piezo.admin.controllers

import play.api.mvc.Controller

object Triggers extends Controller {
  def getIndex = TODO
  def getNewTriggerForm(triggerType: String, jobGroup: String, jobName: String, templateGroup: Option[String], templateName: Option[String]) = TODO
  def postTrigger = TODO
  def getTrigger(group: String, name: String) = TODO
  def getEditTriggerAction(group: String, name: String) = TODO
  def putTrigger(group: String, name: String) = TODO
  def patchTrigger(group: String, name: String) = TODO
  def deleteTrigger(group: String, name: String) = TODO
  def triggerJob(group: String, name: String) = TODO
  def triggerGroupTypeAhead(sofar: String) = TODO
}
