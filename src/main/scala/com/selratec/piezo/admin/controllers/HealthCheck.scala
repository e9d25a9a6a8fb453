package com.selratec.piezo.admin.controllers

import play.api.mvc.{Action, Controller}
import scala.util.{Failure, Success, Try}

object HealthCheck extends Controller {
  /** 200 while the scheduler answers and is not shut down; 503 with the reason otherwise. */
  def main = Action {
    Try(scheduler.getMetaData) match {
      case Success(meta) if !meta.isShutdown => Ok("OK")
      case Success(_) => ServiceUnavailable("The scheduler is shut down")
      case Failure(e) => ServiceUnavailable(e.getMessage)
    }
  }
}
