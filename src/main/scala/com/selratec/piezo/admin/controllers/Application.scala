package com.selratec.piezo.admin.controllers

import com.selratec.piezo.admin.views.Layout
import play.api.mvc.{Action, Controller}

object Application extends Controller {
  def index = Action {
    Ok(Layout("Scheduler admin")(<p>Scheduler: {scheduler.getSchedulerName}</p>))
  }

  def favicon = _root_.controllers.Assets.at("/public", "favicon.ico")
}
